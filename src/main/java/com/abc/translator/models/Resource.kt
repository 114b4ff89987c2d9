/*
 * Carries one result: its status, optional data and optional message.
 */
package com.abc.translator.models

class Resource<T>(val status: Status, val data: T?, val message: String?) {
    enum class Status { SUCCESS, ERROR, LOADING }
}
