// Replacement for the RSS parser library's callback: receives the parsed articles or the failure,
// both on the main thread.
package com.prof.rssparser;

import java.util.List;

public interface OnTaskCompleted {
    void onTaskCompleted(List<Article> list);

    void onError(Exception e);
}
