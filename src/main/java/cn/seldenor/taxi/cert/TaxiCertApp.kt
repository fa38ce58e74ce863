/*
 * Declares the application class, inheriting all behaviour from BaseApplication.
 */
package cn.seldenor.taxi.cert

import cn.seldenor.lpublic.base.BaseApplication

class TaxiCertApp : BaseApplication()
