/*
 * Static wrappers that settle a raw CompletableFuture, normally with a value or Retrofit Response
 * or exceptionally with a Throwable or HttpException, discarding the boolean the future returns.
 */
package app.futures;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class FutureCompletions {
  /**
   * If the future is already complete, complete returns false and this call changes nothing.
   */
  public static void completeWithValue(CompletableFuture future, Object object) {
    future.complete(object);
  }

  public static void completeWithError(CompletableFuture future, Throwable object) {
    future.completeExceptionally(object);
  }

  /**
   * An HttpException reaches dependents only through exceptional completion, like any other
   * failure.
   */
  public static void completeWithHttpError(CompletableFuture future, HttpException object) {
    future.completeExceptionally(object);
  }

  public static void completeWithResponse(CompletableFuture future, Response object) {
    future.complete(object);
  }
}
