package cn.seldenor.mhalou.viewmodel

// Does no work.
suspend fun initCarPoolTotal() {
}
