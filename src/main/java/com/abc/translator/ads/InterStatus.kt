package com.abc.translator.ads

enum class InterStatus { UNINITIALIZED, LOADING, LOADED, SHOWING, FAILED, TIMEOUT, CLICKED }
