/*
 * A Dagger subcomponent for the debug screen. It injects DebugActivity and exposes the activity's
 * presenter and the debugging use case supplied by DebugModule.
 */
package com.quarenor.di.other;

import com.quarenor.debug.DebugActivity;
import com.quarenor.debug.DebugPresenter;
import com.quarenor.debug.DebuggingUseCase;

import dagger.Subcomponent;

@DebugScope
@Subcomponent(
    modules = DebugModule.class
)
public interface DebugComponent {
  void inject(DebugActivity activity);

  DebugPresenter presenter();

  DebuggingUseCase provideoDebuggingUseCase();
}
