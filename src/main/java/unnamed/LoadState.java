/*
 * Six load outcomes, from None through download or load failures to Loaded, Ready and Failed.
 */
package unnamed;

public enum LoadState {
    None,
    FailedToDownload,
    FailedToLoad,
    Loaded,
    Ready,
    Failed
}
