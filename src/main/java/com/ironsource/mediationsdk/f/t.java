/*
 * Callback interface taking an error object, an availability flag and five no-argument
 * notifications.
 */
package com.ironsource.mediationsdk.f;

public interface t {

    void a(com.ironsource.mediationsdk.d.b adError);

    void a(boolean available);

    void g();

    void i();

    void j();

    void j_();

    void k_();
}
