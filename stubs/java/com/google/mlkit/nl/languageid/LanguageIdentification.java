// Stand-in for ML Kit's LanguageIdentification.
package com.google.mlkit.nl.languageid;

public class LanguageIdentification {
    public static LanguageIdentifier getClient(LanguageIdentificationOptions options) {
        return new LanguageIdentifier(options.confidenceThreshold);
    }
}
