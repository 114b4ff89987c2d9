/*
 * Mutable shared strings, and off matches RemoteAdDetails' default.
 */
package com.abc.translator.remoteconfig

class RemoteValues{
    companion object{
        var am="on"
        var off="off"

        var SUB= "sub"
        var INAPP="inapp"

    }
}
