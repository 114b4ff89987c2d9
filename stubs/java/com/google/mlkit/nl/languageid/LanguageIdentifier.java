// Stand-in for ML Kit's LanguageIdentifier, handing on to optimaize language-detector: the most
// probable language code, or "und" when none is above the confidence threshold.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import java.util.List;

public class LanguageIdentifier {
    private static LanguageDetector detector;
    private final float confidenceThreshold;

    LanguageIdentifier(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    private static synchronized LanguageDetector detector() throws Exception {
        if (detector == null) detector = LanguageDetectorBuilder.create(NgramExtractors.standard()).seed(1L)
                .withProfiles(new LanguageProfileReader().readAllBuiltIn()).build();
        return detector;
    }

    public Task<String> identifyLanguage(String text) {
        try {
            List<DetectedLanguage> found = detector().getProbabilities(CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
            return Tasks.forResult(found.isEmpty() || found.get(0).getProbability() < confidenceThreshold
                    ? "und" : found.get(0).getLocale().getLanguage());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public void close() {
        // The detector is shared by every client, so a client holds nothing of its own to release.
    }
}
