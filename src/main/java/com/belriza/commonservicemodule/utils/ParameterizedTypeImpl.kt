/*
 * Implements ParameterizedType by hand so that a generic type can be described at runtime. The
 * constructor checks the arguments and stores a private copy of them. getActualTypeArguments
 * returns a fresh copy on each call.
 */
package com.belriza.commonservicemodule.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Objects

 class ParameterizedTypeImpl(
    private val ownerType : Type?,
    private val rawType:Type?,
    vararg typeArguments:Type
):ParameterizedType {
    private val typeArguments:Array<Type>

    init {
        if(rawType is Class<*>){
            // A nested class needs an owner type, and a top-level class must have none.
            require((ownerType == null) == (rawType.enclosingClass == null))
        }
        typeArguments.forEach{
            Objects.requireNonNull(it,"typeArgument == null")
            Utils.checkNotPrimitive(it)
        }
        @Suppress("UNCHECKED_CAST")
        this.typeArguments = typeArguments.clone() as Array<Type>
    }

    override fun getOwnerType() = ownerType

    override fun getRawType() = rawType

    override fun getActualTypeArguments(): Array<Type> {
        return typeArguments.clone()
    }
}
