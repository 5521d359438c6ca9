// Stand-in for firebase-dynamic-links-ktx (not served; the served firebase-dynamic-links 18.0.0 has
// no Kotlin extensions): Firebase.dynamicLinks is the library's own instance.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
