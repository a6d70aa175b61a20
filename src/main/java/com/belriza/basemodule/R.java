package com.belriza.basemodule;

public final class R {

   private R() {

   }
}
