package com.quarario.library

import com.seldelio.plus.SeldeLio
import kotlin.jvm.functions.Function0

/**
 * Every call returns the same SeldeLio instance passed in, and nothing new is created.
 */
class a_2(val f: SeldeLio) : Function0<SeldeLio> {
    override fun invoke(): SeldeLio = f
}
