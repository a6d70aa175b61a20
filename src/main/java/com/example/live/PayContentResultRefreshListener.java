/*
 * One callback that passes the bought article's PaidMetas on.
 */
package com.example.live;

/**
 * Told the paid content of an article once the user bought it.
 */
public interface PayContentResultRefreshListener {
    void refreshNewPayResultContent(PaidMetas metas);
}
