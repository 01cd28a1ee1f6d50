/*
 * Adapts DebugModule.provideDebuggingUseCase to the Factory interface. It stores the module and
 * providers for the thread executor, post-execution thread and file logger. Each get call reads
 * those providers in turn, calls the module method with the values and returns the use case. The
 * class caches nothing, so each get call means another module call.
 */
package com.quarenor.di.other;

import com.quarenor.debug.DebuggingUseCase;
import com.quarenor.debug.FileLogger;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugModule_ProvideDebuggingUseCaseFactory implements Factory<DebuggingUseCase> {
  private final DebugModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * The null checks here are Java assertions and run only when assertions are enabled. Otherwise a
   * null argument is stored and fails later, when get dereferences it.
   */
  public DebugModule_ProvideDebuggingUseCaseFactory(DebugModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FileLogger> fileLoggerProvider) {  
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert fileLoggerProvider != null;
    this.fileLoggerProvider = fileLoggerProvider;
  }

  @Override 
  public DebuggingUseCase get() {  
    // The providers are read in parameter order: executor, post-execution thread, then file
    // logger. A null result from the module throws with this message instead of being returned.
    return Preconditions.checkNotNull(module.provideDebuggingUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), fileLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method with the same effect as the constructor.
   */
  public static Factory<DebuggingUseCase> create(DebugModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FileLogger> fileLoggerProvider) {  
    return new DebugModule_ProvideDebuggingUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, fileLoggerProvider);
  }
}
