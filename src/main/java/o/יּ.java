package o;

/**
 * A video of the Latest list, as the fetch fills it and the search rebuilds it.
 */
public class \ufb39 {

    private int index;
    private String url;
    private String videoId;
    private String name;
    private String date;
    private String description;
    private String duration;

    /**
     * The video's index in the fetched list.
     */
    public void ˊ(int value) {
        index = value;
    }

    public int ˊ() {
        return index;
    }

    /**
     * The watch URL.
     */
    public void ˊ(String value) {
        url = value;
    }

    public String ˋ() {
        return url;
    }

    /**
     * The video's id.
     */
    public void ˋ(String value) {
        videoId = value;
    }

    public String ˎ() {
        return videoId;
    }

    /**
     * The name: the row shows it and the search matches it.
     */
    public void ˎ(String value) {
        name = value;
    }

    public String ˏ() {
        return name;
    }

    /**
     * The date.
     */
    public void ˏ(String value) {
        date = value;
    }

    public String ᐝ() {
        return date;
    }

    /**
     * The description.
     */
    public void ʻ(String value) {
        description = value;
    }

    public String ʼ() {
        return description;
    }

    /**
     * The duration.
     */
    public void ᐝ(String value) {
        duration = value;
    }

    public String ʻ() {
        return duration;
    }
}
