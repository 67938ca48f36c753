// Stand-in for Firebase (it cannot start without a real project's configuration): the entry point
// the Kotlin extensions hang on.
package com.google.firebase.ktx

object Firebase
