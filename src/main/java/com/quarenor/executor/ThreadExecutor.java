/*
 * Adds no methods to java.util.concurrent.Executor and only gives that contract its own distinct
 * type.
 */
package com.quarenor.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor
{
}
