/*
 * Empty class with no fields; an instance carries nothing beyond its type.
 */
package com.example.live

class OnCommentUpdate
