/*
 * Adds no behavior of its own, so it works exactly as androidx FileProvider does, sharing app
 * files through content URIs.
 */
package com.belriza.studious

import androidx.core.content.FileProvider

class UpgradeFileProvider : FileProvider() {

}
