/*
 * Request body serialized by feedbackSubmit; every field is mutable and nullable.
 */
package com.belronia.informationplatform.bean

data class FeedBackReq(var questions_comments: String?, var feedback_url: List<String>?, var feedback_tel: String?)
