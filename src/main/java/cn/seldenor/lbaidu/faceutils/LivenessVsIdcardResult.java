package cn.seldenor.lbaidu.faceutils;

/**
 * Result of matching a live face against the ID card's record: score 0-100.
 */
public class LivenessVsIdcardResult {
    private final double score;
    private final String json;

    public LivenessVsIdcardResult(double score, String json) {
        this.score = score;
        this.json = json;
    }

    public double getScore() {
        return score;
    }

    public String getJson() {
        return json;
    }

    @Override
    public String toString() {
        return "LivenessVsIdcardResult{score=" + score + "}";
    }
}
