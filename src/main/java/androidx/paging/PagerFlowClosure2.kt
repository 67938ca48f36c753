/*
 * Adapts a plain PagingSource factory so callers can invoke it as a suspend function.
 */
package androidx.paging

class PagerFlowClosure2<K : Any, V : Any>(
    private val pagingSourceFactory: () -> PagingSource<K, V>
) : suspend () -> PagingSource<K, V> {
    override suspend fun invoke(): PagingSource<K, V> = pagingSourceFactory()
}
