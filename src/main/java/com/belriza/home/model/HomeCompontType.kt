/*
 * Gives each home component kind a fixed Int code, 1 to 10, held in vaule.
 */
package com.belriza.home.model

enum class HomeCompontType(val vaule:Int){
    BANNER(1),
    DISTRICT(2),
    COURSE(3),
    NEWS(4),
    TOPIC(5),
    LIVE(6),
    LECTURE(7),
    COURSERECOMEND(8),
    COURSEADVERT(9),
    COURSESORT(10),
}
