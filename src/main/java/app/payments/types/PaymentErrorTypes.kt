/*
 * Holds a fixed set of PaymentErrorType values and a map that looks each one up by its type code.
 */
package app.payments.types

internal object PaymentErrorTypes {

    val supportedTypes: Set<PaymentErrorType> = setOf(

        xk.a_2.a,
        xk.b_2.a,
        xk.c_2.a,
        xk.d_2.a,
        xk.e_2.a,
        xk.f_2.a,
        xk.g_2.a,
        xk.h_2.a,
        xk.i_2.a,
        xk.j_2.a,
        xk.k_2.a,
        xk.l_2.a,
        xk.m_2.a,
        xk.n_2.a,
        xk.o_2.a,
        xk.p_2.a,
        xk.q_2.a,
        xk.r_2.a,
        xk.s_2.a,
        xk.t_2.a,
        xk.u_2.a,
        xk.v_2.a,
        xk.w_2.a,
        xk.x_2.a,
        xk.y_2.a,
        xk.z_2.a,
        xk.a0_2.a,
        xk.b0_2.a,
        xk.c0_2.a,
        xk.d0_2.a
    )

    /**
     * This map is built once, on first access. If two types share a code, associateBy keeps the
     * later one in set order.
     */
    val typesByCode: Map<String, PaymentErrorType> by lazy {
        supportedTypes.associateBy { it.type.code }
    }
}
