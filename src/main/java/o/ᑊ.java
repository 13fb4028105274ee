package o;

/**
 * A favorite video, as the favorites database and the Favorites search build it.
 */
public class ᑊ {

    private String index;
    private String videoId;
    private String categoryName;
    private String categoryId;
    private String url;
    private String name;
    private String duration;
    private String date;
    private String description;
    private String imageUrl;

    /**
     * The favorite's index in the list read from the database.
     */
    public void ˊ(String value) {
        index = value;
    }

    public String ˊ() {
        return index;
    }

    /**
     * The video's id.
     */
    public void ˋ(String value) {
        videoId = value;
    }

    public String ˋ() {
        return videoId;
    }

    /**
     * The category name.
     */
    public void ʼ(String value) {
        categoryName = value;
    }

    public String ʼ() {
        return categoryName;
    }

    /**
     * The category id.
     */
    public void ʻ(String value) {
        categoryId = value;
    }

    public String ʻ() {
        return categoryId;
    }

    /**
     * The watch URL.
     */
    public void ˏ(String value) {
        url = value;
    }

    public String ˏ() {
        return url;
    }

    /**
     * The name: the row shows it and the search matches it.
     */
    public void ˎ(String value) {
        name = value;
    }

    public String ˎ() {
        return name;
    }

    /**
     * The duration.
     */
    public void ᐝ(String value) {
        duration = value;
    }

    public String ᐝ() {
        return duration;
    }

    /**
     * The date.
     */
    public void ʽ(String value) {
        date = value;
    }

    public String ʽ() {
        return date;
    }

    /**
     * The description.
     */
    public void ͺ(String value) {
        description = value;
    }

    public String ͺ() {
        return description;
    }

    /**
     * The image URL.
     */
    public void ι(String value) {
        imageUrl = value;
    }

    public String ι() {
        return imageUrl;
    }
}
