package model;

/** One line of the gallery's option list: a title and a subtitle. */
public class AvatarOption {
    private final String titleRes;
    private final String subtitleRes;

    public AvatarOption(String titleRes, String subtitleRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    public String getTitleRes() {
        return titleRes;
    }

    public String getSubtitleRes() {
        return subtitleRes;
    }
}
