package com.quarenor.cache.nosql;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

import io.paperdb.Book;
import io.paperdb.Paper;
import rx.Observable;

/**
 * Reactive access to a Paper book: a named key/value store on disk. Every call is lazy and runs
 * when it is subscribed, on the subscribing thread, emitting one value; a failing read or write is
 * emitted as an error.
 */
public class RxPaper {

    private final String bookName;

    private RxPaper(String bookName) {
        this.bookName = bookName;
    }

    /**
     * Must be called once, before the first read or write of any book.
     */
    public static void init(Context context) {
        Paper.init(context);
    }

    /**
     * The book with the given name. Paper itself is only opened on the first use, so a book can be
     * handed out before {@link #init(Context)} has run.
     */
    public static RxPaper book(String bookName) {
        return new RxPaper(bookName);
    }

    private Book book() {
        return Paper.book(bookName);
    }

    /**
     * Stores the value under the key, replacing what was there, and emits the value.
     */
    public <T> Observable<T> write(final String key, final T value) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                book().write(key, value);
                return value;
            }
        });
    }

    /**
     * Emits the value stored under the key, or defaultValue when there is none.
     */
    public <T> Observable<T> read(final String key, final T defaultValue) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                return book().read(key, defaultValue);
            }
        });
    }

    /**
     * Removes the key and emits it.
     */
    public Observable<String> delete(final String key) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                book().delete(key);
                return key;
            }
        });
    }

    public Observable<Boolean> exists(final String key) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return book().contains(key);
            }
        });
    }

    public Observable<List<String>> getAllKeys() {
        return Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                return book().getAllKeys();
            }
        });
    }

    /**
     * Removes the whole book and emits true.
     */
    public Observable<Boolean> destroy() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                book().destroy();
                return true;
            }
        });
    }

    /**
     * Removes the whole book right away, on the calling thread.
     */
    public void destroyNow() {
        book().destroy();
    }
}
