// Stand-in for AgentWeb's WebChromeClient (io.github.justson:agentweb-core), which no registry
// serves. The app only subclasses it and calls super.onProgressChanged, so it is the platform's
// WebChromeClient under AgentWeb's name.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
