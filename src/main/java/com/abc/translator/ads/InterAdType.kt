package com.abc.translator.ads

enum class InterAdType { ADMOB_AD_1, ADMOB_AD_2 }
