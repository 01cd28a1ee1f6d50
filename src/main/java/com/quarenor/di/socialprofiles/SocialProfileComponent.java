/*
 * Declares a Dagger subcomponent under the chat scope that hands out the own-profile presenter and
 * injects fields into the own-profile fragment.
 */
package com.quarenor.di.socialprofiles;

import com.quarenor.di.chat.ChatScope;
import com.quarenor.socialprofiles.own.OwnSocialProfileFragment;
import com.quarenor.socialprofiles.own.OwnSocialProfilePresenter;

import dagger.Subcomponent;

@ChatScope
@Subcomponent(modules = SocialProfileModule.class)
public interface SocialProfileComponent {

    OwnSocialProfilePresenter ownSocialProfilePresenter();

    void inject(OwnSocialProfileFragment ownSocialProfileFragment);
}
