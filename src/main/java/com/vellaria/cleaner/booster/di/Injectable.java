package com.vellaria.cleaner.booster.di;

/**
 * Marks a fragment whose fields are injected when it attaches (BaseFragment, BaseDialogFragment),
 * through the injector of its host activity.
 */
public interface Injectable {
}
