// Stand-in for AppLovin MAX's MaxError (the stand-in loads never fail).
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
