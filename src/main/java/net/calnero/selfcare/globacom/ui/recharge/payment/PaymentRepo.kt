/*
 * Declares PaymentRepo, a class with no members, no constructor parameters and no behavior.
 */
package net.calnero.selfcare.globacom.ui.recharge.payment

class PaymentRepo
