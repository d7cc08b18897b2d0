package ad.placement;

import aTgteinV.ResultCallback;

/** Second name of {@link ResultCallback}, as {@link AdSourceLoader} calls it. */
public interface UploadCallback extends ResultCallback {
}
