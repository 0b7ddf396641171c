// Stand-in for AgentWeb (com.just.agentweb): the WebViewClient type AgentWeb takes; plain android.webkit behaviour.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
