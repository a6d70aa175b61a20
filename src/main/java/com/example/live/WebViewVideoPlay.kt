package com.example.live

/**
 * LiveEventBus event "WebViewVideoPlay": a web page in the app started playing a video, so the
 * native players pause.
 */
class WebViewVideoPlay
