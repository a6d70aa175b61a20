// Stand-in for EasyFloat 1.x's OnPermissionResult (package com.lzf.easyfloat, the 1.x fork the app
// uses), which no registry serves: the answer to a request for the overlay permission.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
