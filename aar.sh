#!/bin/bash
# Ресурсы сборки: распаковывает AAR библиотек (target/aar, для тестов target/test-aar),
# кладет их классы в target/classes (target/test-classes) и делает aapt Debian
# R.java приложения и библиотек с ресурсами и target/resources.apk.
set -e
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=
for aar in target/aar/*.aar target/test-aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    classes=target/classes
    [[ $aar == target/test-aar/* ]] && classes=target/test-classes
    unzip -qo "$dir/classes.jar" -d $classes
    if [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "${packages#:}" -A src/main/assets -J target/generated-sources/r \
    -F target/resources.apk -I /usr/share/android-framework-res/framework-res.apk
