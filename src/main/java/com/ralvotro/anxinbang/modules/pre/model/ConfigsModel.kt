/*
 * Holds sharing and business settings in two nested models, with defaults that apply until values
 * are assigned.
 */
package com.ralvotro.anxinbang.modules.pre.model

class ConfigsModel {

    var share = ShareModel()
    var mall = BusinessModel()

    class ShareModel {
        var title: String = "示例应用"
        var detail: String = ""
        var image: String = "https://assets.example/config/2020/09/04/e4b9e98fd0f643e.png"
    }

    class BusinessModel {
        var url: String = ""
        var title: String = ""
    }
}
