/*
 * Declares four nullable top-bar items for navigation and member slots, left and right.
 */
package com.example.live

interface App22MenuInfo {
    var containLeftNavigate:TopBarItem?
    var containRightNavigate:TopBarItem?
    var containLeftMember:TopBarItem?
    var containRightMember:TopBarItem?
}
