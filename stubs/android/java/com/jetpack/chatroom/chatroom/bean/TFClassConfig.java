// Stand-in for the live-class SDK (com.jetpack.chatroom, not public): the room to enter and who enters it.
package com.jetpack.chatroom.chatroom.bean;

public class TFClassConfig {
    public final String nickName, avatar, token, roomId;

    private TFClassConfig(Builder b) {
        nickName = b.nickName;
        avatar = b.avatar;
        token = b.token;
        roomId = b.roomId;
    }

    public static class Builder {
        private String nickName, avatar, token, roomId;

        public Builder nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public TFClassConfig build() {
            return new TFClassConfig(this);
        }
    }
}
