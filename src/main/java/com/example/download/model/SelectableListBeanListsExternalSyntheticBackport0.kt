/*
 * Declares an empty singleton object with no members or state.
 */
package com.example.download.model

object SelectableListBeanListsExternalSyntheticBackport0
