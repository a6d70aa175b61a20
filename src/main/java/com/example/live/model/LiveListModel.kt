/*
 * Describes a live listing as nested data classes: the listing holds components, each component
 * holds elements, and each element wraps a movie record in custom params.
 */
package com.example.live.model

/**
 * Every property here and in the nested classes has a default, so each class can be built without
 * arguments.
 */
data class LiveListModel(var components: List<Components> = ArrayList()) {
    data class MovieModel(
        var duration: String = "",
        var livetype: String = "",
        var startTime: String = "",
        var endTime: String = "",
        var liveStatus: Int = 0
    )

    data class AppCustomParamsModel(var movie: MovieModel = MovieModel())

    /**
     * livetype is an Int here but a String in MovieModel.
     */
    data class ElementModel(
        var id: Long = 0,
        var catalogId: Long = 0,
        var title: String = "",
        var type: String = "",
        var url: String = "",
        var publishdate: String = "",
        var logo: String = "",
        var subTitle: String = "",
        var livetype: Int = 0,
        var AppCustomParams: AppCustomParamsModel = AppCustomParamsModel(),
        var publicType: Int = 0,
    )

    data class Components(
        var id: Long = 0,
        var widget: Long = 0,
        var title: String = "",
        var sname: String = "",
        var category: Int = 0,
        var element: List<ElementModel> = ArrayList(),
        var navigate_id: String = "",
    )
}
