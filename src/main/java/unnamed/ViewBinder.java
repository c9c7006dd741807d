package unnamed;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * The form of ButterKnife's binder that this app's $$ViewBinder classes implement: ButterKnife
 * calls the Finder form, which hands the binder its finder wrapped as a ViewFinder.
 */
public interface ViewBinder extends butterknife.internal.ViewBinder<Object> {
    Unbinder bind(ViewFinder finder, Object target, Object source);

    @Override
    default Unbinder bind(Finder finder, Object target, Object source) {
        return bind(new ViewFinder(finder), target, source);
    }
}
