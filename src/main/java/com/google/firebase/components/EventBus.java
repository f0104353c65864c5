/*
 * Both bodies are empty and the executor is not kept; the runtime still registers the bus under
 * EventBus, Subscriber and Publisher.
 */
package com.google.firebase.components;

import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.concurrent.Executor;

// nothing publishes yet, so there are no events to flush
final class EventBus implements Subscriber, Publisher {
  EventBus(Executor executor) {}

  void enablePublishingAndFlushPending() {}
}
