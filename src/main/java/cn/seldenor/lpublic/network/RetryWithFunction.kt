package cn.seldenor.lpublic.network

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * For retryWhen: a failed request is subscribed again up to [maxRetries] times, then the last
 * error is passed on.
 */
class RetryWithFunction(private val maxRetries: Int) : Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        var retryCount = 0
        return errors.flatMap { error ->
            if (++retryCount <= maxRetries) Observable.just(retryCount)
            else Observable.error<Any>(error)
        }
    }
}
