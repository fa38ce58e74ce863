package cn.seldenor.order.pool.source
