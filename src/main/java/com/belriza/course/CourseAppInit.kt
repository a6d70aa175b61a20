package com.belriza.course

import com.belriza.commonservicemodule.base.app.BaseAppInit

/**
 * Startup hook of the course module when it runs as its own app (course/App.kt); the module needs
 * no setup of its own, so the base class's defaults stay.
 */
class CourseAppInit : BaseAppInit()
