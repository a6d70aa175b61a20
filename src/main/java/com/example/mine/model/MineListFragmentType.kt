/*
 * Declares ten plain enum constants with no fields or methods; their ordinals follow declaration
 * order.
 */
package com.example.mine.model

enum class MineListFragmentType {
    COLLECTION_COURSES,
    COLLECTION_LECTURES,
    COLLECTION_TOPICS,
    COMMENT_COURSES,
    COMMENT_LECTURES,
    COMMENT_TOPICS,
    RECORDS,
    CACHES,
    US,
    SETTING
}
