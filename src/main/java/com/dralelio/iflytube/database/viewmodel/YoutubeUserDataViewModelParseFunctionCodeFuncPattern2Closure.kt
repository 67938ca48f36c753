package com.dralelio.iflytube.database.viewmodel

internal object YoutubeUserDataViewModelParseFunctionCodeFuncPattern2Closure : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return Regex.escape(it)
    }
}
