/*
 * A Dagger subcomponent for deep-link parsing. It injects ParseDeepLinkActivity and exposes that
 * activity's presenter, with bindings from DeepLinkModule.
 */
package com.quarenor.di.other;

import com.quarenor.deeplink.ParseDeepLinkActivity;
import com.quarenor.deeplink.ParseDeepLinkPresenter;

import dagger.Subcomponent;

@DeepLinkScope
@Subcomponent(modules = DeepLinkModule.class)
public interface DeepLinkComponent {
  ParseDeepLinkPresenter parseDeepLinkPresenter();

  void inject(ParseDeepLinkActivity activity);
}
