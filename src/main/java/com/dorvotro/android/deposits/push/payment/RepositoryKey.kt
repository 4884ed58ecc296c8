/*
 * Dagger map key annotation that lets repository bindings be stored in a map under their
 * RepositoryType.
 */
package com.dorvotro.android.deposits.push.payment

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
internal annotation class RepositoryKey(val value: RepositoryType)
