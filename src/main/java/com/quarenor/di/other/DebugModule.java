/*
 * Builds the debugging use case once per debug-scoped subcomponent from the thread executor, the
 * post-execution thread and the file logger. It passes these to the constructor in the order they
 * arrive.
 */
package com.quarenor.di.other;

import com.quarenor.debug.DebuggingUseCase;
import com.quarenor.debug.FileLogger;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;

import dagger.Module;
import dagger.Provides;

@Module
public class DebugModule {
  @DebugScope
  @Provides
  DebuggingUseCase provideDebuggingUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, FileLogger fileLogger) {
    return new DebuggingUseCase(threadExecutor, postExecutionThread, fileLogger);
  }
}
