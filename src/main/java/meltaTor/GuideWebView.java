package meltaTor;

import ad.placement.AppContextHolder;

/** Second name of {@link AppContextHolder}, as {@link EventUploader} calls it. */
public class GuideWebView extends AppContextHolder {
}
